/*
 * Holds one page of items with the total item count, and can slice that page out of a whole
 * collection.
 */
package com.lc.ibps.cloud.entity;

import java.util.Collection;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class APIPageList<T> {

	private List<T> dataResult;
	private long totalCount;

	public APIPageList(Collection<T> all, APIRequest request) {
		// pageNo counts from 1: pageNo 3 with limit 20 skips 40 items and keeps items 41 to 60,
		// while totalCount is the size of the whole collection.
		this(all.stream().skip((long) (request.getPageNo() - 1) * request.getLimit()).limit(request.getLimit()).toList(), all.size());
	}

}
