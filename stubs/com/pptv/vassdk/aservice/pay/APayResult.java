// Stand-in for the PPTV game SDK (com.pptv.vassdk), not the project's code: a pay result.
package com.pptv.vassdk.aservice.pay;

public class APayResult {
}
