package app.crash.task;

import com.tencent.bugly.proguard.a_2;
import com.tencent.bugly.proguard.k;
import com.tencent.bugly.proguard.l;
import com.tencent.bugly.proguard.n;

import app.player.XorCipher;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserData {
    public String tag = XorCipher.decrypt("IiMp");

    public HashMap<String, HashMap<String, byte[]>> data = new HashMap<>();

    public HashMap<String, Object> objects = new HashMap<>();
    public HashMap<String, Object> objectCache = new HashMap<>();
    public k serializer = new k();

    // Records the class names of the value, walking into the first element of arrays, lists and maps
    public static void collectTypeSignature(ArrayList<String> signature, Object obj) {
        boolean pending = true;
        while (true) {
            if (pending) {
                pending = false;
                if (obj.getClass().isArray()) {
                    if (obj.getClass().getComponentType().toString().equals(XorCipher.decrypt("BxgWBA=="))) {
                        if (Array.getLength(obj) > 0) {
                            signature.add(XorCipher.decrypt("DwAUAEtMFwpVTHpbEEU="));
                            obj = Array.get(obj, 0);
                            pending = true;
                        } else {
                            signature.add(XorCipher.decrypt("JBMQABw="));
                            signature.add(XorCipher.decrypt("Wg=="));
                            return;
                        }
                    } else {
                        throw new IllegalArgumentException(XorCipher.decrypt("Cg8OGEVbGhdcOWsSCkIRQBNBRVkWRVdR"));
                    }
                } else if (obj instanceof Array) {
                    throw new IllegalArgumentException(XorCipher.decrypt("BgAMQQtWF0NKF0ZCDENFEydDR1cdHRJFWVZYF1cUF0EAQS4IFk0="));
                } else if (obj instanceof List) {
                    signature.add(XorCipher.decrypt("DwAUAEtMFwpVTHpbEEU="));
                    List listObj = (List) obj;
                    if (listObj.size() > 0) {
                        obj = listObj.get(0);
                        pending = true;
                    } else {
                        signature.add(XorCipher.decrypt("Wg=="));
                        return;
                    }
                } else if (obj instanceof Map) {
                    signature.add(XorCipher.decrypt("DwAUAEtMFwpVTHtTEw=="));
                    Map mapObj = (Map) obj;
                    if (mapObj.size() > 0) {
                        Object next = mapObj.keySet().iterator().next();
                        obj = mapObj.get(next);
                        signature.add(next.getClass().getName());
                        pending = true;
                    } else {
                        signature.add(XorCipher.decrypt("Wg=="));
                        signature.add(XorCipher.decrypt("Wg=="));
                        return;
                    }
                }
            } else {
                signature.add(obj.getClass().getName());
                return;
            }
        }
    }

    public <T> void put(String key, T value) {
        if (key == null) {
            throw new IllegalArgumentException(XorCipher.decrypt("FRQWQQ5cGkNaA1gSDV5FEw9CFVgRXV4="));
        } else if (value == null) {
            throw new IllegalArgumentException(XorCipher.decrypt("FRQWQRNYDxZcQlVTDRFfXBIRXEVEX0dZWQ=="));
        } else if (value instanceof Set) {
            throw new IllegalArgumentException(XorCipher.decrypt("BgAMQQtWF0NKF0ZCDENFEzVUQQ=="));
        } else {
            l serializer2 = new l(128);
            serializer2.a(this.tag);
            serializer2.a(value, 0);
            byte[] valueData = n.a(serializer2.a);
            HashMap<String, byte[]> objectData = new HashMap<>(1);
            ArrayList<String> typeSignature = new ArrayList<>(1);
            collectTypeSignature(typeSignature, value);
            objectData.put(a_2.a(typeSignature), valueData);
            this.objectCache.remove(key);
            this.data.put(key, objectData);
        }
    }

    public void remove(String key) {
        throw null;
    }

    public byte[] toBytes() {
        l serializer2 = new l(0);
        serializer2.a(this.tag);
        serializer2.a(this.data, 0);
        return n.a(serializer2.a);
    }

    public void fromBytes(byte[] bytes) {
        this.serializer.a(bytes);
        this.serializer.a(this.tag);
        HashMap<String, HashMap<String, byte[]>> map = new HashMap<>(1);
        HashMap<String, byte[]> map2 = new HashMap<>(1);
        map2.put("", new byte[0]);
        map.put("", map2);
        this.data = (HashMap) this.serializer.a((Object) map, 0, false);
    }
}
