package cn.draritro.commonsdk.api;

public interface OnSignCallback {
    public void signCallback(String mValidateSign);
}
