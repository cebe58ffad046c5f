/*
 * When run, reports the buffer's current text through the ExtendDataReporter for the holder's
 * context. The text is read at run time, not at construction.
 */
package cn.draritro.commonsdk.util;

import cn.draritro.commonsdk.api.ExtendDataReporter;

class SendTask implements Runnable{
		
		final RequestHolder holder;
		final StringBuffer buffer;
		SendTask(RequestHolder holder, StringBuffer buffer) {
			this.holder = holder;
			this.buffer = buffer;
		}
		@Override
		public void run() {
			ExtendDataReporter.getInstance(holder.context).report(buffer.toString());
		}
}
