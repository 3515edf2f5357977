/*
 * Stores outgoing messages and, when a topic is known, sends them live over STOMP. A user gets a
 * random token on request, and that token serves as the user's own topic name; broadcasts go to
 * the shared topic "all". Each pushed message gets a new id and is saved into the message
 * service's map, so it shows up in message queries whether or not it was sent live.
 */
package com.lc.ibps.socket.provider;

import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.socket.api.ISocketPushService;
import com.lc.ibps.socket.model.persistence.entity.SocketMessagePo;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Service;

import lombok.RequiredArgsConstructor;

/**
 * 通讯推送服务
 */
@Service
@RequiredArgsConstructor
public class SocketPushProvider implements ISocketPushService {

	private final SocketMessageProvider socketMessageProvider;
	private final SimpMessagingTemplate messagingTemplate;
	/**
	 * Maps each user id to a token; computeIfAbsent keeps one token per user until removeToken
	 * drops it.
	 */
	private final Map<String, String> tokens = new ConcurrentHashMap<>();

	@Override
	public APIResult<Void> pushMsg(List<SocketMessagePo> messages) {
		return push(null, "all", messages);
	}

	@Override
	public APIResult<Void> pushMsg(String toUserId, List<SocketMessagePo> messages) {
		// If the user has no token, the topic is null, so the messages are stored but not sent.
		return push(toUserId, tokens.get(toUserId), messages);
	}

	private APIResult<Void> push(String toUserId, String topic, List<SocketMessagePo> messages) {
		for (SocketMessagePo message : messages) {
			// This overwrites any id or recipient that the caller set on the message.
			message.setId(UUID.randomUUID().toString());
			message.setToUserId(toUserId);
			socketMessageProvider.getMessages().put(message.getId(), message);
			if (topic != null) {
				// For example, the token abc gives the destination /topic/abc.
				messagingTemplate.convertAndSend("/topic/" + topic, message);
			}
		}
		return new APIResult<>();
	}

	@Override
	public APIResult<String> getToken(String userId) {
		return new APIResult<>(tokens.computeIfAbsent(userId, key -> UUID.randomUUID().toString()));
	}

	@Override
	public APIResult<Void> removeToken(String userId) {
		tokens.remove(userId);
		return new APIResult<>();
	}

}
