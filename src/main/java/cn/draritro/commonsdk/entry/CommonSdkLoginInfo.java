package cn.draritro.commonsdk.entry;

public class CommonSdkLoginInfo {
}
