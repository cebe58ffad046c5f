/*
 * Shared constants for HTTP messages: line-ending bytes, protocol version strings and a
 * package-wide logger.
 */
package com.google.code.http4j;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public interface HTTP {
	byte CR = 13;

	byte LF = 10;

	Logger LOGGER = LoggerFactory.getLogger("com.google.code.http4j");
	/**
	 * The same CR then LF pair as a string.
	 */
	String CRLF = "\r\n";

	String HTTP_1_0 = "HTTP/1.0";
	String HTTP_1_1 = "HTTP/1.1";
	String DEFAULT_VERSION = HTTP_1_1;

}
