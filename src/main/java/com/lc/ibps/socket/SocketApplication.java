/*
 * Starts the Spring Boot service and turns on STOMP messaging over WebSocket, so the push service
 * can send messages to destinations under /topic/.
 */
package com.lc.ibps.socket;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.socket.config.annotation.EnableWebSocketMessageBroker;
import org.springframework.web.socket.config.annotation.StompEndpointRegistry;
import org.springframework.web.socket.config.annotation.WebSocketMessageBrokerConfigurer;

/**
 * 通讯服务启动类
 */
@SpringBootApplication
@EnableWebSocketMessageBroker
public class SocketApplication implements WebSocketMessageBrokerConfigurer {

	public static void main(String[] args) {
		SpringApplication.run(SocketApplication.class, args);
	}

	@Override
	public void registerStompEndpoints(StompEndpointRegistry registry) {
		// Clients open their STOMP WebSocket connection at this path; since no SockJS fallback or
		// allowed origins are set here, the framework defaults apply.
		registry.addEndpoint("/socket/ws");
	}

}
