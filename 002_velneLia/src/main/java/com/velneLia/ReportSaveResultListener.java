/*
 * Callback interface that receives a Boolean result and the saved path of a report save.
 */
package com.velneLia;

public interface ReportSaveResultListener {
	public void OnReportSaveResult(Boolean result, String savedPath);
}
