/*
 * Wraps a response payload together with a state code that starts at 200; the no-argument form
 * carries no data.
 */
package com.lc.ibps.cloud.entity;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class APIResult<T> {

	private int state = 200;
	private T data;

	public APIResult(T data) {
		this.data = data;
	}

}
