package standin.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirelor.beikeInterface.ActionTemplate;
import com.prirelor.beikeInterface.ActionTemplateListHelper;
import com.prirelor.beikeInterface.BakingProgram;
import com.prirelor.beikeInterface.BakingProgramListHelper;
import com.prirelor.beikeInterface.NoteListHelper;
import com.prirelor.beikeInterface.UserListHelper;
import com.prirelor.beikeInterface3.AMD_AppIntf_favorite;
import com.prirelor.beikeInterface3.AMD_AppIntf_getNotesByData;
import com.prirelor.beikeInterface3.AMD_AppIntf_getRecipeDetail;
import com.prirelor.beikeInterface3.AMD_AppIntf_setDeviceStateByUser;
import com.prirelor.beikeInterface3.AMD_AppIntf_setMyMaterialState;
import com.prirelor.beikeInterface3.CustomException;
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
        /** The common (manufacturer's) baking programs of a recipe, by recipe id. */
        Map<String, List<BakingProgram>> bakingPrograms;
    }

    private final Store s;
    private final Map<String, Op> ops = new HashMap<>();
    private final List<ActionTemplate> templates;
    private final Map<String, List<BakingProgram>> common;
    /** The current interface's servant: operations both interfaces have are answered by it. */
    private final AppServant app;
    /** Baking programs by "userId|recipeId". */
    private final Map<String, BakingProgram> programs = new LinkedHashMap<>();

    OldServant(Store s) {
        this.s = s;
        try (InputStreamReader r = new InputStreamReader(Store.class.getResourceAsStream("/standin/server/seed.json"), StandardCharsets.UTF_8)) {
            OldSeed seed = new Gson().fromJson(r, OldSeed.class);
            templates = seed.actionTemplates;
            common = seed.bakingPrograms;
            common.values().forEach(Store::fill);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        app = new AppServant(s);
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
        // getBakingPrograms(token, userId, recipeId, "", ""): the recipe's common programs, then the user's own
        ops.put("getBakingPrograms", (in, out) -> {
            User me = s.me(in.readString());
            in.readString();
            String recipe = in.readString();
            List<BakingProgram> l = new ArrayList<>(common.getOrDefault(recipe, List.of()));
            if (programs.containsKey(me.id + "|" + recipe)) l.add(programs.get(me.id + "|" + recipe));
            BakingProgramListHelper.write(out, l);
        });
        // getRecipeDetail(token, recipeId, userId, userName), getNoteListByData(token, userId, type, dataId, page, size, spaceId),
        // favorite(token, userId, recipeId, on), setDeviceStateByUser / setMyMaterialState(token, id, userId, state): as the current interface
        ops.put("getRecipeDetail", (in, out) -> {
            String t = in.readString(), id = in.readString(), u = in.readString(), n = in.readString();
            old(List.of(via(AMD_AppIntf_getRecipeDetail.class, cb -> app.getRecipeDetail_async(cb, t, id, u, n, null))), com.prirelor.beikeInterface.RecipeDetail.class).get(0).__write(out);
        });
        ops.put("getNoteListByData", (in, out) -> {
            String t = in.readString(), u = in.readString(), type = in.readString(), id = in.readString();
            int page = in.__s.readInt(), size = in.__s.readInt();
            NoteListHelper.write(out, old((List<?>) via(AMD_AppIntf_getNotesByData.class, cb -> app.getNotesByData_async(cb, t, u, type, id, page, size, "", null)), com.prirelor.beikeInterface.Note.class));
        });
        ops.put("favorite", (in, out) -> {
            String t = in.readString(), u = in.readString(), id = in.readString();
            boolean on = in.__s.readBool();
            via(AMD_AppIntf_favorite.class, cb -> app.favorite_async(cb, t, u, id, "1", on, null));
        });
        ops.put("setDeviceStateByUser", (in, out) -> device(in, out, 0));
        // setDeviceShoppingcar(token, deviceId, userId, state): 1 puts the device on the shopping list, 2 takes it off
        ops.put("setDeviceShoppingcar", (in, out) -> device(in, out, 2));
        ops.put("setMyMaterialState", (in, out) -> material(in, out, 1));
        // getPraiseList(token, targetId, targetType, offset, size, userId): who praised the target
        ops.put("getPraiseList", (in, out) -> {
            User v = s.viewer(in.readString());
            List<String> l = s.who("praise", in.readString());
            in.readString();
            int from = Math.min(in.__s.readInt(), l.size());
            UserListHelper.write(out, old(s.users(Store.page(l.subList(from, l.size()), 0, in.__s.readInt()), v), com.prirelor.beikeInterface.User.class));
        });
        // setMyShoppingCarState(token, materialId, userId, state): 1 puts the material on the shopping list, 2 takes it off
        ops.put("setMyShoppingCarState", (in, out) -> material(in, out, 2));
    }

    /** setMyMaterialState of the current interface; factor 2 makes the shopping list's 1 and 2 its 2 and 4. */
    private void material(DataStream in, DataStream out, int factor) throws CustomException {
        String t = in.readString(), id = in.readString(), u = in.readString();
        int state = in.__s.readInt() * factor;
        old(List.of(via(AMD_AppIntf_setMyMaterialState.class, cb -> app.setMyMaterialState_async(cb, t, id, u, state, null))), com.prirelor.beikeInterface.Material.class).get(0).__write(out);
    }

    /** setDeviceStateByUser of the current interface, whose states 3 and 4 are the shopping list's 1 and 2 (shift 2). */
    private void device(DataStream in, DataStream out, int shift) throws CustomException {
        String t = in.readString(), id = in.readString(), u = in.readString();
        int state = in.__s.readInt() + shift;
        old(List.of(via(AMD_AppIntf_setDeviceStateByUser.class, cb -> app.setDeviceStateByUser_async(cb, t, id, u, state, null))), com.prirelor.beikeInterface.Device.class).get(0).__write(out);
    }

    /** Runs an operation of AppServant (which answers at once, under the store lock) and returns its answer. */
    private static <T> Object via(Class<T> amd, java.util.function.Consumer<T> call) throws CustomException {
        Object[] r = new Object[1];
        call.accept(amd.cast(java.lang.reflect.Proxy.newProxyInstance(amd.getClassLoader(), new Class<?>[] { amd }, (p, m, a) -> {
            r[0] = a == null ? null : a[0];
            return null;
        })));
        if (r[0] instanceof CustomException) throw (CustomException) r[0];
        if (r[0] instanceof RuntimeException) throw (RuntimeException) r[0];
        return r[0];
    }

    /** The older interface's structs of the given class holding the same data (fields copied by name). */
    private static <T> List<T> old(List<?> current, Class<T> type) {
        Gson g = new Gson();
        return Store.fill(g.fromJson(g.toJson(Store.fill(current)), TypeToken.getParameterized(List.class, type).getType()));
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
