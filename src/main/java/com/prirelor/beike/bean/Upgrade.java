package com.prirelor.beike.bean;

import java.io.Serializable;

/**
 * The newest app version from the online configuration: its code and name, what changed and
 * where to download it.
 */
public class Upgrade implements Serializable {

	/**
	 * Only a setter exists, so the version code is stored but cannot be read back through this
	 * class.
	 */
	private int currentVerCode;
	private String currentVerName;
	private String updateContent;
	/**
	 * Serializable, so the whole Upgrade can be passed in an Intent extra.
	 */
	private String downloadUrl;

	public void setCurrentVerCode(int currentVerCode) {
		this.currentVerCode = currentVerCode;
	}
	public String getCurrentVerName() {
		return currentVerName;
	}
	public void setCurrentVerName(String currentVerName) {
		this.currentVerName = currentVerName;
	}
	public String getUpdateContent() {
		return updateContent;
	}
	public void setUpdateContent(String updateContent) {
		this.updateContent = updateContent;
	}
	public String getDownloadUrl() {
		return downloadUrl;
	}
	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
}
