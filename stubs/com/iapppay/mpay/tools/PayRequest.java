// Stand-in for the older iapppay payment SDK (com.iapppay.mpay), not the project's code.
// Only the members the project calls (IapppaySdkImpl, YyhuiSdk, IapppayPayCallback,
// YyhuiPayResultListener). No real signing: a signed string ends in a random token, and
// isLegalSign passes only strings this stand-in signed (the SDKApi stand-in signs a
// paid result with it), so nothing else passes.
package com.iapppay.mpay.tools;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class PayRequest {
	private static final Set<String> signed = Collections.synchronizedSet(new HashSet<String>());

	private final StringBuilder params = new StringBuilder();

	public void addParam(String key, Object value) {
		params.append(key).append('=').append(value).append('&');
	}

	public String genSignedOrdingParams(String appKey) {
		String result = params + "sign=" + UUID.randomUUID();
		signed.add(result);
		return result;
	}

	public String genSignedUrlParamString(String appKey) {
		return genSignedOrdingParams(appKey);
	}

	public static boolean isLegalSign(String signvalue, String appKey) {
		return signvalue != null && signed.contains(signvalue);
	}
}
