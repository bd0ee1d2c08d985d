package unnamed;

import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;

/**
 * Told when the action area of an expandable recipe row is tapped.
 */
public interface ItemActionListener extends ActionSlideExpandableListView.OnActionClickListener {
}
