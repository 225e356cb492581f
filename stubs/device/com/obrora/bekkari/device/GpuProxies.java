// Stands in for the phone's GPU in the tests and the start command: OpenGL calls that draw
// nothing and answer just enough for libGDX to compile its shaders and load its textures.
package com.obrora.bekkari.device;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import com.badlogic.gdx.graphics.GL20;

/** The GL20 and GL10 stand-ins, and the default answer of every call they don't treat. */
public final class GpuProxies {

    private GpuProxies() {
    }

    /** Shaders and programs get non-zero ids and report that they compiled and linked. */
    public static GL20 gl20() {
        int[] nextId = {1};
        return (GL20) Proxy.newProxyInstance(GpuProxies.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "glCreateShader":
                        case "glCreateProgram":
                            // Shaders and programs share one counter starting at 1, and deleting
                            // them frees no id.
                            return nextId[0]++;
                        case "glGetShaderiv":
                        case "glGetProgramiv":
                            int pname = (Integer) args[1];
                            // Any source compiles and any program links; other queries, such as
                            // the info log length, leave the buffer as the caller filled it.
                            if (pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS) {
                                ((IntBuffer) args[2]).put(0, 1);
                            }
                            return null;
                        default:
                            return defaultValue(method.getReturnType());
                    }
                });
    }

    /** The surface's GL10: it names an OpenGL ES 2.0 renderer and does nothing else. */
    public static javax.microedition.khronos.opengles.GL10 gl10() {
        return (javax.microedition.khronos.opengles.GL10) Proxy.newProxyInstance(GpuProxies.class.getClassLoader(),
                new Class<?>[] {javax.microedition.khronos.opengles.GL10.class}, (proxy, method, args) -> {
                    if (method.getName().equals("glGetString")) {
                        // Every other string, the vendor and renderer included, comes back empty.
                        return (Integer) args[0] == GL20.GL_VERSION ? "OpenGL ES 2.0" : "";
                    }
                    return defaultValue(method.getReturnType());
                });
    }

    /** What a call answers when nothing is known: zero, false, an empty text or null. */
    public static Object defaultValue(Class<?> type) {
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        if (type == char.class) {
            return (char) 0;
        }
        if (type == String.class) {
            return "";
        }
        return null;
    }
}
