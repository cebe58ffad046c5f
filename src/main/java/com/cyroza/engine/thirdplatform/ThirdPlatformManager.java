package com.cyroza.engine.thirdplatform;

/** 第三方平台（PTController.getThirdPlatformManager），此版本未接入任何平台 */
public class ThirdPlatformManager {
}
