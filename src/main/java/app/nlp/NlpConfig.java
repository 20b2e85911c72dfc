/*
 * Holds a shared logger named "HanLP", configured once when the class loads so that only warnings
 * and more severe messages are logged.
 */
package app.nlp;

import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * 自然语言处理器配置
 */
public class NlpConfig {
    public static Logger logger;

    static
    {
        Pattern.compile("^(-?\\d+)(\\.\\d+)?$");
        logger = Logger.getLogger("HanLP");
        logger.setLevel(Level.WARNING);
    }
}
