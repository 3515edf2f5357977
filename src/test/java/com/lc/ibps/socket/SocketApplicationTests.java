/*
 * Drives the HTTP endpoints end to end through MockMvc. One test gets a token, pushes a direct
 * message and a broadcast message, pages through them and marks one as read. The other fetches a
 * classpath file by its link and marks it as downloaded. Both tests pull ids out of the raw JSON
 * with a regex instead of parsing it.
 */
package com.lc.ibps.socket;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.assertj.MockMvcTester;

@SpringBootTest
@AutoConfigureMockMvc
class SocketApplicationTests {

	@Autowired
	private MockMvcTester mvc;

	private String post(String uri, String body) throws Exception {
		return mvc.post().uri(uri).contentType(MediaType.APPLICATION_JSON).content(body).exchange().getResponse().getContentAsString();
	}

	@Test
	void pushQueryAndMarkRead() throws Exception {
		// A UUID string is 36 characters made of hex digits and dashes.
		assertThat(post("/socket/push/getToken?userId=u1", "")).matches(".*\"data\":\"[-0-9a-f]{36}\".*");
		post("/socket/push/pushMsg?toUserId=u1", "[{\"content\":\"a\"}]");
		post("/socket/push/pushEverybody", "[{\"content\":\"b\"}]");
		String page = post("/socket/message/query", "{\"limit\":1}");
		// Both pushes store a message, so the total is 2 even though limit 1 returns a single
		// item.
		assertThat(page).contains("\"totalCount\":2", "\"read\":false");
		// The greedy regex captures the last "id" value in the body, and with limit 1 that is the
		// value of the only item.
		post("/socket/message/markRead?messageId=" + page.replaceAll(".*\"id\":\"([^\"]+)\".*", "$1"), "");
		assertThat(post("/socket/message/query", "{\"limit\":1}")).contains("\"read\":true");
		// A blank userId must make the request fail with a message ending in "userId is blank".
		assertThat(mvc.post().uri("/socket/push/getToken?userId=")).failure().hasMessageEndingWith("userId is blank");
	}

	@Test
	void downloadQueryAndMarkDownloaded() throws Exception {
		// The resource URL is a file: link, so the download reads from the test classpath and
		// needs no network.
		post("/socket/file/download?link=" + getClass().getResource("/application.properties"), "");
		String page = post("/socket/file/query", "{}");
		assertThat(page).contains("\"totalCount\":1", "\"downloaded\":false");
		post("/socket/file/markDownloaded?fileId=" + page.replaceAll(".*\"id\":\"([^\"]+)\".*", "$1"), "");
		assertThat(post("/socket/file/query", "{}")).contains("\"downloaded\":true");
	}

}
