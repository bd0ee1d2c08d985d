package unnamed;

import java.util.List;

/**
 * A row of the older home list: the bean row holding a DynamicInfo, with the steps and upload
 * progress of a recipe being uploaded.
 */
public class MyDataDynamic extends com.prirelor.beike.bean.MyDataDynamic {

	private List<StepInfo> stepInfo;
	private int uploadProgress;

	@Override
	public DynamicInfo getDataDynaimcInfo() {
		return (DynamicInfo) super.getDataDynaimcInfo();
	}
	public void setStepInfo(List<StepInfo> stepInfo) {
		this.stepInfo = stepInfo;
	}
	public void setUploadProgress(int uploadProgress) {
		this.uploadProgress = uploadProgress;
	}
}
