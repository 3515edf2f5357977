/*
 * Keeps messages in an in-memory map keyed by id, lists them page by page and flags one as read.
 * The map is exposed through its getter so the push service can fill it; this class adds no
 * entries itself.
 */
package com.lc.ibps.socket.provider;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.socket.api.ISocketMessageService;
import com.lc.ibps.socket.model.persistence.entity.SocketMessagePo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

import lombok.Getter;

/**
 * 通讯消息服务
 */
@Service
public class SocketMessageProvider implements ISocketMessageService {

	@Getter
	private final Map<String, SocketMessagePo> messages = new ConcurrentHashMap<>();

	@Override
	public APIResult<APIPageList<SocketMessagePo>> query(APIRequest apiRequest) {
		return new APIResult<>(new APIPageList<>(messages.values(), apiRequest));
	}

	@Override
	public APIResult<Void> markRead(String messageId) {
		// get returns null for an unknown id, so this then throws NullPointerException.
		messages.get(messageId).setRead(true);
		return new APIResult<>();
	}

}
