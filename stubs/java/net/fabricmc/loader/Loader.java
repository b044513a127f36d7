// Stand-in for Fabric Loader: loads mods and the game through Mixin's transformer.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import java.util.regex.Pattern;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class Loader {
    static final ClassLoader PARENT = Loader.class.getClassLoader();
    // The JDK, Mixin, ASM, JUnit and this loader come from the parent.
    static final Pattern PARENT_FIRST = Pattern.compile(
            "(javax?|jdk|sun|com\\.sun|org\\.(spongepowered|objectweb|junit|opentest4j|apiguardian)|net\\.fabricmc\\.loader)\\..+");
    static ClassLoader loader;

    public static void main(String[] args) throws Exception {
        Thread.currentThread().setContextClassLoader(start());
        loader.loadClass(args[0]).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
    }

    /** Boots Mixin and the mods once; returns the class loader of the game and the mods. */
    public static synchronized ClassLoader start() throws Exception {
        if (loader != null) return loader;
        MixinBootstrap.init();
        List<JsonObject> mods = new ArrayList<>();
        // Takes every fabric.mod.json found, with none of Fabric Loader's dependency resolution.
        for (var url : Collections.list(PARENT.getResources("fabric.mod.json"))) {
            try (var in = new InputStreamReader(url.openStream())) { mods.add(JsonParser.parseReader(in).getAsJsonObject()); }
        }
        // Reads each mixins entry as a string; Fabric Loader also accepts objects that name a
        // config and an environment.
        mods.forEach(mod -> mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString())));
        LoaderMixinService.phases.accept(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((LoaderMixinService) MixinService.getService()).createTransformer();
        loader = new ClassLoader(PARENT) {
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> c = findLoadedClass(name);
                    if (c != null) return c;
                    if (PARENT_FIRST.matcher(name).matches()) return super.loadClass(name, resolve);
                    byte[] b = transformer.transformClassBytes(name, name, bytes(name));
                    return defineClass(name, b, 0, b.length);
                }
            }
        };
        // Only main entrypoints run; Fabric Loader also runs client or server ones for its side.
        for (var mod : mods) for (var main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            Class<?> c = loader.loadClass(main.getAsString());
            c.getMethod("onInitialize").invoke(c.getConstructor().newInstance());
        }
        return loader;
    }

    static byte[] bytes(String name) throws ClassNotFoundException {
        try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
