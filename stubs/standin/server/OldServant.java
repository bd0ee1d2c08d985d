package standin.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirelor.beikeInterface.ActionTemplate;
import com.prirelor.beikeInterface.ActionTemplateListHelper;
import com.prirelor.beikeInterface.BakingProgram;
import com.prirelor.beikeInterface.BakingProgramListHelper;
import com.prirelor.beikeInterface.DynamicListHelper;
import com.prirelor.beikeInterface.UserListHelper;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.Dynamic;
import com.prirelor.beikeInterface3.Material;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.User;

import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;

import IceInternal.BasicStream;
import unnamed.DataStream;

/**
 * The stand-in servant of the older interface (com.prirelor.beikeInterface.AppIntf, identity
 * "AppIntfOld", see StandInServer). The project has no skeleton of that interface, so this is a
 * blob servant: each operation reads its arguments in the order the app's AppIntfPrxHelper writes
 * them and answers with that interface's own structs, under the store lock; an error goes back as
 * ::beikeInterface::CustomException, an operation not listed here as OperationNotExistException.
 */
final class OldServant extends Ice.BlobjectAsync {
    private interface Op {
        void run(DataStream in, DataStream out) throws CustomException;
    }

    /** The part of seed.json that only the older interface uses. */
    private static final class OldSeed {
        List<ActionTemplate> actionTemplates;
    }

    private final Store s;
    private final Map<String, Op> ops = new HashMap<>();
    private final List<ActionTemplate> templates;
    /** Baking programs by "userId|recipeId". */
    private final Map<String, BakingProgram> programs = new LinkedHashMap<>();

    OldServant(Store s) {
        this.s = s;
        try (InputStreamReader r = new InputStreamReader(Store.class.getResourceAsStream("/standin/server/seed.json"), StandardCharsets.UTF_8)) {
            templates = new Gson().fromJson(r, OldSeed.class).actionTemplates;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // getActionTemplate(token, userId, ?, deviceId): the templates of the (only) oven model
        ops.put("getActionTemplate", (in, out) -> {
            s.me(in.readString());
            ActionTemplateListHelper.write(out, templates);
        });
        // saveBakingProgram(token, userId, recipeId, program): the user's program for a recipe
        ops.put("saveBakingProgram", (in, out) -> {
            User me = s.me(in.readString());
            in.readString();
            String recipe = in.readString();
            BakingProgram p = new BakingProgram();
            p.__read(in);
            if (p.actions == null || p.actions.isEmpty()) throw Store.err("程序没有动作", "103");
            if (empty(p.id)) p.id = s.newId("bp");
            p.userId = me.id;
            programs.put(me.id + "|" + recipe, p);
        });
        // getBakingPrograms(token, userId, recipeId, "", ""): the user's program for a recipe
        ops.put("getBakingPrograms", (in, out) -> {
            User me = s.me(in.readString());
            in.readString();
            BakingProgram p = programs.get(me.id + "|" + in.readString());
            BakingProgramListHelper.write(out, p == null ? new ArrayList<>() : List.of(p));
        });
        // getPraiseList(token, targetId, targetType, offset, size, userId): who praised the target
        ops.put("getPraiseList", (in, out) -> {
            User v = s.viewer(in.readString());
            List<String> l = s.who("praise", in.readString());
            in.readString();
            int from = Math.min(in.__s.readInt(), l.size());
            UserListHelper.write(out, old(s.users(Store.page(l.subList(from, l.size()), 0, in.__s.readInt()), v), com.prirelor.beikeInterface.User.class));
        });
        // getDynamicListByFollow(token, userId, lastId, size): notes of the followed users after lastId, newest first
        ops.put("getDynamicListByFollow", (in, out) -> {
            User me = s.me(in.readString());
            in.readString();
            String last = in.readString();
            List<String> follows = s.whom(me.id, "follow");
            List<Dynamic> l = new ArrayList<>();
            for (Note n : s.notes(Store.sortNotes(Store.where(s.notes.values(), n -> follows.contains(Store.id(n.creator))), "1"), me))
                l.add(new Dynamic(n.id, n.id, "6", n.creator, n.title, new ArrayList<>(), n.createDt, n.refDataInfo, null));
            int from = 0;
            for (int i = 0; i < l.size(); i++) if (l.get(i).id.equals(last)) from = i + 1;
            DynamicListHelper.write(out, old(Store.page(l.subList(from, l.size()), 0, in.__s.readInt()), com.prirelor.beikeInterface.Dynamic.class));
        });
        // setMyShoppingCarState(token, materialId, userId, state): 1 puts the material on the shopping list, 2 takes it off, 3 empties the list
        ops.put("setMyShoppingCarState", (in, out) -> {
            User me = s.me(in.readString());
            String id = in.readString();
            in.readString();
            int state = in.__s.readInt();
            Material m = state == 3 ? new Material() : s.materials.get(id);
            if (m == null) throw Store.err("内容不存在或已删除", "404");
            for (String b : state == 3 ? s.whom(me.id, "buy") : List.of(id)) s.materials.get(b).buyCount += s.set(me, "buy", b, state == 1);
            old(List.of(state == 3 ? m : s.material(m, me, null)), com.prirelor.beikeInterface.Material.class).get(0).__write(out);
        });
    }

    /** The older interface's structs of the given class holding the same data (fields copied by name). */
    private static <T> List<T> old(List<?> current, Class<T> type) {
        Gson g = new Gson();
        return g.fromJson(g.toJson(Store.fill(current)), TypeToken.getParameterized(List.class, type).getType());
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    @Override
    public void ice_invoke_async(Ice.AMD_Object_ice_invoke cb, byte[] inParams, Ice.Current c) {
        Op op = ops.get(c.operation);
        if (op == null) {
            cb.ice_exception(new Ice.OperationNotExistException(c.id, c.facet, c.operation));
            return;
        }
        IceInternal.Instance instance = IceInternal.Util.getInstance(c.adapter.getCommunicator());
        BasicStream is = new BasicStream(instance, c.encoding, inParams);
        BasicStream os = new BasicStream(instance, c.encoding);
        boolean ok = true;
        synchronized (s) {
            try {
                is.startReadEncaps();
                os.startWriteEncaps(c.encoding, Ice.FormatType.DefaultFormat);
                op.run(new DataStream(is), new DataStream(os));
            } catch (CustomException e) {
                ok = false;
                os = new BasicStream(instance, c.encoding);
                os.startWriteEncaps(c.encoding, Ice.FormatType.DefaultFormat);
                os.writeUserException(new beikeInterface.CustomException(e.reason, e.code));
            } catch (RuntimeException e) {
                cb.ice_exception(e);
                return;
            }
        }
        os.endWriteEncaps();
        ByteBuffer b = os.prepareWrite().b;
        byte[] out = new byte[b.remaining()];
        b.get(out);
        cb.ice_response(ok, out);
    }
}
