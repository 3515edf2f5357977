package com.lc.ibps.socket.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.socket.model.persistence.entity.SocketFilePo;

import org.hibernate.validator.constraints.NotBlank;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 通讯文件 API 服务
 */
@Validated
@RequestMapping("/socket/file/")
@RestController
public interface ISocketFileService {

	/**
	 * 查询文件列表
	 *
	 * @param apiRequest
	 * @return
	 */
	@RequestMapping(value = "/query", method = RequestMethod.POST)
	APIResult<APIPageList<SocketFilePo>> query(@RequestBody(required = true) APIRequest apiRequest);

	/**
	 * 标记为已下载
	 *
	 * @param fileId
	 * @return
	 */
	@RequestMapping(value = "/markDownloaded", method = RequestMethod.POST)
	APIResult<Void> markDownloaded(@NotBlank(message = "{com.lc.ibps.socket.fileId}") @RequestParam(name = "fileId", required = true) String fileId);


	/**
	 * 下载文件
	 *
	 * @param link
	 * @return
	 */
	@RequestMapping(value = "/download", method = RequestMethod.POST)
	APIResult<Void> download(@NotBlank(message = "{com.lc.ibps.socket.link}") @RequestParam(name = "link", required = true) String link);

}
