/*
 * Paging input giving a page number that counts from 1 and a page size, which default to the first
 * page of 20.
 */
package com.lc.ibps.cloud.entity;

import lombok.Data;

@Data
public class APIRequest {

	private int pageNo = 1;
	private int limit = 20;

}
