package standin.server;

import com.google.gson.Gson;
import com.prirelor.beikeInterface.ActionTemplate;
import com.prirelor.beikeInterface.ActionTemplateListHelper;
import com.prirelor.beikeInterface.BakingProgram;
import com.prirelor.beikeInterface.BakingProgramListHelper;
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
