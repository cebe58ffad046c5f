// Stand-in for the Momo game SDK (com.immomo.gamesdk), not the project's code: the kind of trade.
package com.immomo.gamesdk.trade;

public enum MDKTradeType {
	COMMTRADE
}
