/*
 * Receives the platform login result started by SogouSdkAdapter.login. On success it stores the
 * user id as the static userId, then hands off to notifyLoginSuccess; on failure it reports -1. A
 * nested SAX handler collects accessToken, guid and refreshToken element text, plus the msg and
 * returnSign attributes of a Result element, and exposes them through getters after parsing.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.listener.LoginCallbackListener;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class SogouLoginListener implements LoginCallbackListener {
    final SogouSdkAdapter adapter;

    SogouLoginListener(SogouSdkAdapter sogamesdk) {
        adapter = sogamesdk;
    }

    public void loginSuccess(int i, UserInfo userinfo) {
        // Must come before notifyLoginSuccess, because that method puts the static userId into the
        // session JSON and the success callback.
        SogouSdkAdapter.userId = (new StringBuilder()).append("").append(String.valueOf(userinfo.getUserId())).toString();
        adapter.notifyLoginSuccess(userinfo);
    }

    public void loginFail(int i, String s) {
        CallbackUtil.loginFailed(adapter.activity, adapter.callBack, -1);
    }

    /**
     * startElement records the name of the element being read; characters then stores text in the
     * field matching that name.
     */
    class LoginResultXmlHandler extends DefaultHandler {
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
            // Matching uses the SAX local name, which parsers fill in only when namespace
            // processing is on. Only the Result element's attributes are kept.
            if (pLocalName.equals("Result")) {
                message = pAttributes.getValue("msg");
                returnSign = pAttributes.getValue("returnSign");
            }
            this.currentElement = pLocalName;
        }

        @Override
        public void characters(char[] pCh, int pStart, int pLength) throws SAXException {
            super.characters(pCh, pStart, pLength);
            // Only these three element names are captured; text inside other elements is ignored.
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

        /**
         * Each getter returns null until text for its element has been seen.
         */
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
