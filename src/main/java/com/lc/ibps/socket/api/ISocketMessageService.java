package com.lc.ibps.socket.api;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.socket.model.persistence.entity.SocketMessagePo;

import org.hibernate.validator.constraints.NotBlank;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 通讯消息 API 服务
 */
@Validated
@RequestMapping("/socket/message/")
@RestController
public interface ISocketMessageService {

	/**
	 * 查询消息列表
	 *
	 * @param apiRequest
	 * @return
	 */
	@RequestMapping(value = "/query", method = RequestMethod.POST)
	APIResult<APIPageList<SocketMessagePo>> query(@RequestBody(required = true) APIRequest apiRequest);

	/**
	 * 标记为已读
	 *
	 * @param messageId
	 * @return
	 */
	@RequestMapping(value = "/markRead", method = RequestMethod.POST)
	APIResult<Void> markRead(@NotBlank(message = "{com.lc.ibps.socket.messageId}") @RequestParam(name = "messageId", required = true) String messageId);

}
