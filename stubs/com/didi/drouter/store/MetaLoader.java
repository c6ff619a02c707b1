// Stand-in for DRouter's MetaLoader: a generated table fills the map of routes.
package com.didi.drouter.store;

import java.util.Map;

public abstract class MetaLoader {
    public abstract void load(Map map);
}
