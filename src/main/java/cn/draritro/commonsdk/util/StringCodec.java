/*
 * Reversible text scrambling. encode adds a repeating key byte to each UTF-8 byte and writes each
 * sum as a '%'-prefixed decimal. decode pulls the digit runs back out, subtracts the same key
 * bytes and rebuilds the UTF-8 text.
 */
package cn.draritro.commonsdk.util;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringCodec {

	

	// 数字匹配规则
	private static final Pattern digitPattern = Pattern.compile("\\d+");
	

	
	public static String encode(String content){
		try {
			byte[] bytesString = content.getBytes("utf-8");
			byte[] keys = "www.gamesdk.example".getBytes();
			StringBuilder builder = new StringBuilder();
			for(int i = 0; i < bytesString.length; ++i){
				// Both bytes are masked to 0..255, so each sum falls in 0..510; for example, byte
				// 65 with key byte 119 gives %184.
				int k = (bytesString[i]&0xFF) + (keys[i%keys.length]&0xFF);
				builder.append("%"+k);
			}
			content = builder.toString();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return content;
	}
	
	public static String decode(String content){
		// Null or empty input is returned unchanged.
		if(content == null || content.length() == 0){
			return content;
		}
		Matcher matcher = digitPattern.matcher(content);
		List<Integer> digitList = new ArrayList<Integer>();
		// Any non-digit text only separates numbers; a digit run too large for an int makes the
		// original string come back.
		while(matcher.find()){
			try{
				digitList.add(Integer.valueOf(matcher.group()));
			}catch(Exception e){
				e.printStackTrace();
				return content;
			}
		}
		// With no digits found, the input is returned as it was.
		if(digitList.size() > 0){
			try {
				
				byte[] bytes = new byte[digitList.size()];
				byte[] keys = "www.gamesdk.example".getBytes();
				for(int i = 0; i < bytes.length; ++i) {
					// Subtracting the key and narrowing to a byte restores the original value: 184
					// - 119 = 65.
					bytes[i] = (byte)(digitList.get(i) - (keys[i%keys.length]&0xFF));
				}
				content = new String(bytes, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return content;
	}
}
