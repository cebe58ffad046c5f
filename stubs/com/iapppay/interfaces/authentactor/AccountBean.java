// Stand-in for the iapppay payment SDK (com.iapppay), not the project's code.
// The account CoolPadPay.buildAccount makes and CoolPadPay.startPay takes;
// the project only passes it on.
package com.iapppay.interfaces.authentactor;

public class AccountBean {
}
