/*
 * Message record holding its id, the recipient user id (null when it was pushed to everyone), the
 * text and a read flag.
 */
package com.lc.ibps.socket.model.persistence.entity;

import lombok.Data;

@Data
public class SocketMessagePo {

	private String id;
	private String toUserId;
	private String content;
	private boolean read;

}
