/*
 * Fetches a file from a link into memory, stores it under a fresh random id, and serves paged
 * listings of the stored files and a flag marking one as downloaded. All three methods share one
 * in-memory map, so stored files are lost on restart. A file must be fetched before it can be
 * listed or marked.
 */
package com.lc.ibps.socket.provider;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.socket.api.ISocketFileService;
import com.lc.ibps.socket.model.persistence.entity.SocketFilePo;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

import lombok.SneakyThrows;

/**
 * 通讯文件服务
 */
@Service
public class SocketFileProvider implements ISocketFileService {

	/**
	 * A concurrent map, because requests can read and write it at the same time; it is keyed by
	 * the generated file id.
	 */
	private final Map<String, SocketFilePo> files = new ConcurrentHashMap<>();

	@Override
	public APIResult<APIPageList<SocketFilePo>> query(APIRequest apiRequest) {
		return new APIResult<>(new APIPageList<>(files.values(), apiRequest));
	}

	@Override
	public APIResult<Void> markDownloaded(String fileId) {
		// get returns null for an unknown id, so this then throws NullPointerException.
		files.get(fileId).setDownloaded(true);
		return new APIResult<>();
	}

	@Override
	@SneakyThrows
	public APIResult<Void> download(String link) {
		SocketFilePo file = new SocketFilePo();
		file.setId(UUID.randomUUID().toString());
		file.setLink(link);
		// try-with-resources closes the stream. Any I/O error passes through unchecked because of
		// SneakyThrows, and then the file is not stored.
		try (InputStream in = new URL(link).openStream()) {
			file.setContent(in.readAllBytes());
		}
		files.put(file.getId(), file);
		return new APIResult<>();
	}

}
