/*
 * Background task started by InitResponse after a successful init: it waits 500 ms, then posts
 * message 1233 to the channel's handler, which BaiduHandler answers by fetching announcement info.
 */
package cn.rensavio.impl;

import android.os.Message;

class AnnouncementDelayTask implements Runnable {
    final InitResponse owner;

    AnnouncementDelayTask(InitResponse initResponse) {
        this.owner = initResponse;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
            Message message = new Message();
            message.what = 1233;
            owner.owner.handler.sendMessage(message);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
