// Stand-in for the OPPO game center SDK (com.nearme.game.sdk), not the project's code: the role report.
package com.nearme.game.sdk.common.model.biz;

public class ReportUserGameInfoParam {
	public ReportUserGameInfoParam(String gameId, String service, String role, String grade) {
	}
}
