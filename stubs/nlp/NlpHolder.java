// Stand-in for HanLP's configuration holder (HanLP.Config) under the minified name the app uses;
// HanLP is not served. Only the IO adapter field the app sets: the adapter that reads the
// dictionaries from the app's files folder.
package nlp;

public final class NlpHolder {
    public static Object fileStorage;
}
