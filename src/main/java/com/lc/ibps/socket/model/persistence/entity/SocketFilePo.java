/*
 * Record of a fetched file: its generated id, the link it came from, its raw bytes and a
 * downloaded flag.
 */
package com.lc.ibps.socket.model.persistence.entity;

import lombok.Data;

@Data
public class SocketFilePo {

	private String id;
	private String link;
	private byte[] content;
	private boolean downloaded;

}
