/*
 * Part of the stand-in runtime in stubs/ (see README.md), not the real library: finds the
 * program's resources on the class path, under its search paths, or as files.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static synchronized void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** "/name" is looked up from the class path's root; other names under each search path first. */
  public static synchronized URL getResource(String name) {
    ClassLoader loader = ResourceLoader.class.getClassLoader();
    String relative = name.startsWith("./") ? name.substring(2) : name;
    if (relative.startsWith("/")) {
      URL url = loader.getResource(relative.substring(1));
      if (url != null) return url;
    } else {
      for (String path : searchPaths) {
        URL url = loader.getResource(path + relative);
        if (url != null) return url;
      }
      URL url = loader.getResource(relative);
      if (url != null) return url;
    }
    File file = new File(name);
    try {
      return file.isFile() ? file.toURI().toURL() : null;
    } catch (MalformedURLException exc) {
      return null;
    }
  }
}
