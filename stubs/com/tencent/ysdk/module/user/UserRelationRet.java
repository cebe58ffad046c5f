// Stand-in for Tencent YSDK (com.tencent.ysdk), not the project's code.
// Handed to UserListener.OnRelationNotify; the project only logs it.
package com.tencent.ysdk.module.user;

public class UserRelationRet {
}
