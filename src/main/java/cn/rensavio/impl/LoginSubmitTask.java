/*
 * Sends the extended data report for the "sw" channel on a worker thread, keyed by the user id and
 * login start time that ShunWangSdkAdapter holds in static fields. The file also holds a SAX
 * handler that pulls a login result's msg and returnSign attributes, and its accessToken, guid and
 * refreshToken text, out of an XML response.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class LoginSubmitTask implements Runnable {
    final ShunWangSdkAdapter adapter;
    final Activity activity;
    final CommonSdkExtendData extendData;

    LoginSubmitTask(ShunWangSdkAdapter shunwanggame, Activity activity, CommonSdkExtendData extendData) {
        this.adapter = shunwanggame;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        Looper.prepare();
        // seconds elapsed since login
        long l = System.currentTimeMillis() - ShunWangSdkAdapter.loginStartTime;
        ExtendDataReporter.getInstance(activity).report(ShunWangSdkAdapter.userId, extendData, (new StringBuilder()).append(l / 1000L).toString(), "sw");
        PhoneInfoUtil.isFirst = true;
        // Quitting before the loop starts means loop only handles messages already due and then
        // returns, so the thread ends instead of blocking.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }

    /**
     * The parser fills the fields through these callbacks as it walks the document. Read the
     * getters only after parsing finishes; each returns null if its element never appeared.
     */
    class SubmitResultXmlHandler extends DefaultHandler {
        private String accessToken;
        private String returnSign;
        private String message;
        private String currentElement;
        private String guid;
        private String refreshToken;

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String pUri, String pLocalName, String pQname, Attributes pAttributes)
                throws SAXException {
            super.startElement(pUri, pLocalName, pQname, pAttributes);
            if (pLocalName.equals("Result")) {
                message = pAttributes.getValue("msg");
                returnSign = pAttributes.getValue("returnSign");
            }
            // Remembers the element just opened so that characters knows which field the following
            // text belongs to. Matching uses the local name, not the qualified name.
            this.currentElement = pLocalName;
        }

        @Override
        public void characters(char[] pCh, int pStart, int pLength) throws SAXException {
            super.characters(pCh, pStart, pLength);
            if (this.currentElement.equals("accessToken")) {
                this.accessToken = new String(pCh, pStart, pLength);
            } else if (this.currentElement.equals("guid")) {
                this.guid = new String(pCh, pStart, pLength);
            } else if (this.currentElement.equals("refreshToken")) {
                this.refreshToken = new String(pCh, pStart, pLength);
            }
        }

        @Override
        public void endElement(String pUri, String pLocalName, String pQname) throws SAXException {
            super.endElement(pUri, pLocalName, pQname);
        }

        public String getAccessToken() {
            return this.accessToken;
        }

        public String getGuid() {
            return this.guid;
        }

        public String getRefreshToken() {
            return this.refreshToken;
        }
    }
}
