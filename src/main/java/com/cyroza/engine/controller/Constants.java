package com.cyroza.engine.controller;

class Constants {
	/** 调试版才启动 CyroZaService */
	static final boolean DEBUG = false;
}
