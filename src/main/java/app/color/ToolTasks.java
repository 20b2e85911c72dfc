package app.color;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.ToolInfo;

/**
 * The tool list and its reload, under the names some callers use: the tools by key, the reload of
 * DataLoader, and FrameRepository nested.
 */
public class ToolTasks {

    public static List<ToolInfo> tools = new ArrayList<>();

    public static final Map<String, ToolInfo> toolMap = new HashMap<>();

    public static void reload() {
        DataLoader.reload();
    }

    public static class FrameRepository extends app.color.FrameRepository {
    }
}
