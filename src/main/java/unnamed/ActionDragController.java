package unnamed;

import com.prirelor.beike.bluetooth.activity.UserActivity;
import com.prirelor.beike.component.dslv.DragSortController;
import com.prirelor.beike.component.dslv.DragSortListView;

/**
 * Drag and remove on the step list of UserActivity: a step is moved by its handle and removed by
 * its remove button (the rows of ActionGroupAdapter; the weight step has neither).
 */
public class ActionDragController extends DragSortController {

	public ActionDragController(UserActivity activity, DragSortListView listView, ActionGroupAdapter adapter) {
		super(listView);
		// These must stay the ids ActionGroupAdapter gives its handle and cross views, or drag and
		// remove will no longer find them.
		setDragHandleId(ActionGroupAdapter.DRAG_HANDLE_ID);
		setClickRemoveId(ActionGroupAdapter.REMOVE_ID);
	}
}
