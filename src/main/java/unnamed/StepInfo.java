package unnamed;

/**
 * A step of a recipe being uploaded from the older home list.
 */
public class StepInfo extends com.prirelor.beikeInterface3.Step {
}
