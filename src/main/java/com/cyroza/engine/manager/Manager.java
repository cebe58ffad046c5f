package com.cyroza.engine.manager;

import com.cyroza.engine.PTRunConfig;

/** PTController 启动时 init、释放时 release 的模块 */
public interface Manager {
	void init(PTRunConfig config);

	void release();
}
