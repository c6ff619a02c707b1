package com.belrovio.manager;

/**
 * The backend hosts. Set by the system properties addgo.host (base URL of the API), addgo.agent.host
 * (the MODULE_AGENT host, default the base URL) and addgo.host.type (RELEASE or DEBUG), or by the setters.
 */
public class addgoHostManager {
    private static final addgoHostManager instance = new addgoHostManager();
    private final HostConfig hostConfig = new HostConfig();

    public static addgoHostManager getInstance() {
        return instance;
    }

    public HostConfig getHostConfig() {
        return hostConfig;
    }

    /** The host of a module ("MODULE_AGENT" or the main API); isH5 is for H5 hosts, which are the same here. */
    public String getHost(String module, boolean isH5) {
        if ("MODULE_AGENT".equals(module) && hostConfig.agentHost != null) {
            return hostConfig.agentHost;
        }
        return hostConfig.host;
    }

    public static class HostConfig {
        private String type = System.getProperty("addgo.host.type", "RELEASE");
        private String host = System.getProperty("addgo.host");
        private String agentHost = System.getProperty("addgo.agent.host");

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setAgentHost(String agentHost) {
            this.agentHost = agentHost;
        }
    }
}
