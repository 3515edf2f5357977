package com.lc.ibps.socket.api;

import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.socket.model.persistence.entity.SocketMessagePo;

import java.util.List;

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
@RequestMapping("/socket/push/")
@RestController
public interface ISocketPushService {

	/**
	 * 推送消息给所有客户端
	 *
	 * @param messages
	 * @return
	 */
	@RequestMapping(value = "/pushEverybody", method = RequestMethod.POST)
	APIResult<Void> pushMsg(@RequestBody(required = true) List<SocketMessagePo> messages);

	/**
	 * 推送消息给指定客户端
	 *
	 * @param toUserId
	 * @param messages
	 * @return
	 */
	@RequestMapping(value = "/pushMsg", method = RequestMethod.POST)
	APIResult<Void> pushMsg(@NotBlank(message = "{com.lc.ibps.socket.toUserId}") @RequestParam(name = "toUserId", required = true) String toUserId, @RequestBody(required = true) List<SocketMessagePo> messages);

	/**
	 * 获取token
	 *
	 * @param userId
	 * @return
	 */
	@RequestMapping(value = "/getToken", method = RequestMethod.POST)
	APIResult<String> getToken(@NotBlank(message = "{com.lc.ibps.socket.userId}") @RequestParam(name = "userId", required = true) String userId);

	/**
	 * 删除token
	 *
	 * @param userId
	 * @return
	 */
	@RequestMapping(value = "/removeToken", method = RequestMethod.POST)
	APIResult<Void> removeToken(@NotBlank(message = "{com.lc.ibps.socket.userId}") @RequestParam(name = "userId", required = true) String userId);

}
