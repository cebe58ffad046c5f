// Stand-in for the AppChina account SDK (com.appchina), not the project's code.
// The error CallBackListener.onError gets; the project reads nothing from it.
package com.appchina.model;

public class ErrorMsg {
}
