/*
 * Receives the HTTP result for an MDKPersional request and writes it into the owning MomoSdk's
 * persional field. Success stores the object, while failure or cancel sets the field to null, so
 * the field reflects whichever request finished last.
 */
package cn.rensavio.impl;

import com.immomo.gamesdk.bean.MDKPersional;
import com.immomo.gamesdk.http.HttpCallBack;

class MomoPersionalCallBack implements HttpCallBack<MDKPersional> {

	final MomoSdk impl;

	MomoPersionalCallBack(MomoSdk impl) {
		this.impl = impl;
	}

	@Override
	public void doSucess(MDKPersional obj, String... params) {
		this.storePersional(obj, params);

	}

	public void storePersional(MDKPersional persional, String... params) {
		this.impl.persional = persional;
	}
	@Override
	public void doFailure(Exception e, int statusCode) {
		this.impl.persional = null;
	}
	@Override
	public void doCancel() {
		this.impl.persional = null;
	}
}
