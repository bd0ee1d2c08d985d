package unnamed;

import java.util.List;

/**
 * A baking mode offered on RecipeDetailActivity ("默认" index 0, or the user's own "自定义" index 1,
 * drawn in the colour given; the selected one is the highlighted one), with what the program
 * editor needs for it: the default and the user's steps, the recipe, the device model, the
 * temperatures to choose from, and the id of the program (empty for a new one).
 */
public class BakingModeOption {

	private final String label;
	private final int index;
	private final int color;
	private final List<ProgramStep> defaultSteps;
	private final List<ProgramStep> customSteps;
	private final String recipeId;
	private final String deviceId;
	private final List<String> temperatureChoices;
	private final String programId;

	/**
	 * The lists are stored as given, not copied, so later changes to them show here. index is 0
	 * for "默认" and 1 for "自定义"; programId is empty for a new program.
	 */
	public BakingModeOption(String label, int index, int color, List<ProgramStep> defaultSteps,
			List<ProgramStep> customSteps, String recipeId, String deviceId, List<String> temperatureChoices,
			String programId) {
		this.label = label;
		this.index = index;
		this.color = color;
		this.defaultSteps = defaultSteps;
		this.customSteps = customSteps;
		this.recipeId = recipeId;
		this.deviceId = deviceId;
		this.temperatureChoices = temperatureChoices;
		this.programId = programId;
	}

	public String getLabel() {
		return label;
	}

	public int getIndex() {
		return index;
	}

	public int getColor() {
		return color;
	}

	public List<ProgramStep> getDefaultSteps() {
		return defaultSteps;
	}

	public List<ProgramStep> getCustomSteps() {
		return customSteps;
	}

	public String getRecipeId() {
		return recipeId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * May be null; BakingDialogListener sends an empty list then.
	 */
	public List<String> getTemperatureChoices() {
		return temperatureChoices;
	}

	public String getProgramId() {
		return programId;
	}
}
