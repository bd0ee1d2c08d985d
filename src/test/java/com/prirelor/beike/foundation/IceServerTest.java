/*
 * Calls both Ice interfaces the app uses against the server it is connected to, and pages a topic
 * list by touch. The first test mixes asynchronous calls with synchronous ones. The asynchronous
 * calls go through the app's own callbacks, which post Messages to a main-looper Handler that
 * copies each message into a list, and reply waits for a message of the wanted what. The
 * synchronous calls are checked on their return values and CustomExceptions. The second test
 * shrinks the topic page size to two, pulls the list up and down, and sets the size back in
 * finally, because the field is static.
 */
package com.prirelor.beike.foundation;

import static com.prirelor.beike.AppTestSupport.*;
import static com.prirelor.beike.home.HomeTest.pull;
import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.event.TopicAndEventActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetTopicById;
import com.prirelor.beike.ice_asyn_callback.IcePraise;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beikeInterface.ActionTemplate;
import com.prirelor.beikeInterface.BakingProgram;
import com.prirelor.beikeInterface.DevModel;
import com.prirelor.beikeInterface.FileInfo;
import com.prirelor.beikeInterface.ProgramAction;
import com.prirelor.beikeInterface3.Topic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.TemplateFetchCallback;

/** Issues 3, 5 and 6: both Ice interfaces against the stand-in server, and a paged list pulled on a screen. */
@RunWith(RobolectricTestRunner.class)
public class IceServerTest {

	/** The first message of that kind the app's callbacks handed to the handler. */
	static Message reply(List<Message> got, int what) {
		// waitFor polls until a message with that what has arrived, so the order in which
		// callbacks post does not matter; one that never comes fails with its what in the text.
		assertTrue("message " + what, waitFor(() -> got.stream().anyMatch(m -> m.what == what)));
		// The first match is taken; later messages with the same what are ignored.
		return got.stream().filter(m -> m.what == what).findFirst().get();
	}

	@Test
	public void bothInterfacesCallSyncAndAsyncReadingStructsListsAndCustomExceptions() throws Exception {
		MainFragmentGroup main = startApp();
		// The session and user the app holds once startApp has returned.
		String token = GlobalVarUtil.USERINFO.sessionId, me = GlobalVarUtil.USERINFO.id;
		Map<String, String> ctx = TermUtil.getCtx(main);
		List<Message> got = new ArrayList<>();
		// Bound to the main looper, so messages are delivered while the test settles or waits.
		Handler h = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message m) {
				// Message.obtain(m) copies the message, since the looper recycles the one passed
				// in once handleMessage returns.
				got.add(Message.obtain(m));
			}
		};
		// beikeInterface3 (IceRunnable's proxy): asynchronous through the app's callbacks, synchronous
		ApplicationUtil.ICE_APPINTFPRX.begin_getTopicByID(token, me, "tp2", "", ctx, new IceGetTopicById(h, main));
		// Two praises, one on an existing note and one on a note the server does not have, each
		// with its own IcePraise.
		ApplicationUtil.ICE_APPINTFPRX.begin_praise(token, me, "n1", "6", true, ctx, new IcePraise(main, h, 0, null));
		ApplicationUtil.ICE_APPINTFPRX.begin_praise(token, me, "n404", "6", true, ctx, new IcePraise(main, h, 1, null));
		// The topic callback hands the Topic itself over as obj.
		assertEquals("同城烘焙", ((Topic) reply(got, 10117).obj).title);
		reply(got, 10092);
		// The refused praise arrives under its own what, with the server's reason in the data
		// bundle under UserException.
		assertEquals("内容不存在或已删除", reply(got, 10093).getData().getString("UserException"));
		assertTrue(ApplicationUtil.ICE_APPINTFPRX.getTopicList31(token, me, 0, 10).stream().anyMatch(t -> t.title.equals("同城烘焙")));
		// the older beikeInterface (IceRunnable builds it with __copyFrom): the app's callback, then sync calls
		ApplicationUtil.serverProxy.begin_getActionTemplate(token, me, "", "oven", ctx, new TemplateFetchCallback(h, main));
		// TemplateFetchCallback reports success under SUCCESSED with the template list as obj.
		assertEquals("和面", ((List<ActionTemplate>) reply(got, TemplateFetchCallback.SUCCESSED).obj).get(0).name);
		ProgramAction bake = new ProgramAction();
		bake.name = "烘烤";
		bake.duration = 35;
		// Saves a program for recipe r1 with one action of duration 35 through the older
		// interface.
		ApplicationUtil.serverProxy.saveBakingProgram(token, me, "r1", new BakingProgram("", new DevModel("oven", "", "", "", "", "", new FileInfo(), null), 500, 1, List.of(bake), "", new HashMap<>()));
		BakingProgram saved = ApplicationUtil.serverProxy.getBakingPrograms(token, me, "r1", "", "").get(0);
		// Read back, the program carries the caller's user id and its action keeps its duration.
		assertEquals(me, saved.userId);
		assertEquals(35, saved.actions.get(0).duration);
		// the praise written through beikeInterface3 read back through the older interface
		assertTrue(ApplicationUtil.serverProxy.getPraiseList(token, "n1", "6", 0, 10, me).stream().anyMatch(u -> u.id.equals(me)));
		// An unknown session is refused with the older interface's own CustomException, which
		// carries a code field.
		try {
			ApplicationUtil.serverProxy.getBakingPrograms("expired", me, "r1", "", "");
			fail("an unknown session was let through");
		} catch (com.prirelor.beikeInterface.CustomException e) {
			assertEquals("006", e.code);
		}
		// a refused session through the app's callback: told why, sent to log in
		ApplicationUtil.ICE_APPINTFPRX.begin_praise("expired", me, "n1", "6", true, ctx, new IcePraise(main, h, 2, null));
		// The toast comes from the callback's handling of the refused session; waitFor covers the
		// asynchronous reply.
		assertTrue(waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast())));
		// next fails unless main started LoginActivity.
		next(main, LoginActivity.class);
	}

	/** The rows the list shows: two topic names a row, or the text of its footer. */
	static List<String> shown(PullToRefreshListView view) {
		// The ListView inside the pull-to-refresh wrapper; its adapter count includes the footer
		// row.
		ListView l = view.getRefreshableView();
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < l.getAdapter().getCount(); i++) {
			// Each row is bound afresh with no convert view, so reading it does not depend on what
			// the list has laid out.
			View row = l.getAdapter().getView(i, null, l);
			TextView left = row.findViewById(R.id.tv_name_left), right = row.findViewById(R.id.tv_name_right);
			// A topic row holds a left and a right name; a row without tv_name_left is taken as
			// the footer and read from foot_tipsTextView.
			rows.add(left != null ? left.getText() + "," + right.getText() : ((TextView) row.findViewById(R.id.foot_tipsTextView)).getText().toString());
		}
		return rows;
	}

	@Test
	public void topicListPagesByPullingUpAndRefreshesByPullingDown() {
		startApp();
		// Two topics a page and two topics a row, so one page fills exactly one row.
		GlobalVarUtil.TOPIC_PAGER_COUNT = 2;
		try {
			TopicAndEventActivity screen = Robolectric.buildActivity(TopicAndEventActivity.class).setup().get();
			settle();
			PullToRefreshListView list = screen.findViewById(R.id.listview);
			List<String> first = shown(list);
			assertEquals(1, first.size());
			// While more pages may follow, the list takes pulls both ways.
			assertEquals(PullToRefreshBase.Mode.BOTH, list.getMode());
			pull(list, false);
			List<String> two = shown(list);
			// Pulling up appends page 1 as a new row and leaves the first row as it was.
			assertEquals(first.get(0), two.get(0));
			assertNotEquals("page 1 differs from page 0", two.get(0), two.get(1));
			pull(list, false);
			// Past the last page only the footer text is added.
			two.add("没有更多了");
			assertEquals("past the end", two, shown(list));
			// Once the end is reached, only pulling from the top stays enabled.
			assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, list.getMode());
			pull(list, true);
			// A pull down reloads page 0 and drops the later page and the footer.
			assertEquals(first, shown(list));
			assertFalse(list.isRefreshing());
		} finally {
			// Puts 10 back even if an assertion failed, so later tests do not inherit the page
			// size of two.
			GlobalVarUtil.TOPIC_PAGER_COUNT = 10;
		}
	}
}
