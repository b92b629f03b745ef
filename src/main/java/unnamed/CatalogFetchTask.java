/*
 * Background task that downloads one web page and turns it into SparePartsFragment.partCategories.
 * fetchCatalog reads the page line by line and only parses lines that hold the initial-state
 * script. It splits such a line on commas, groups its catalogName, shortName and name pieces,
 * drops entries that lack a name or shortName, removes duplicates by shortName, and strips key
 * text and quotes. SparePartsFragment.isFirstLoad is cleared when the task is built and set again
 * only when the stream is read to its end.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class CatalogFetchTask extends AsyncTask {

    /**
     * isFirstLoad stays false until fetchCatalog reads the stream to its end, so an interrupted
     * fetch leaves it false.
     */
    public CatalogFetchTask() {
        SparePartsFragment.isFirstLoad = false;
    }

    public static void fetchCatalog(String catalogUrl) throws IOException {
        String line = "";
        BufferedReader bufferedreader = null;
        java.net.URLConnection httpsconnection = null;
        java.net.URL url = null;
        try {
            url = new java.net.URL(catalogUrl);
        } catch (java.net.MalformedURLException e) {
            throw e;
        }
        try {
            // The catalogue's address is a setting (SparePartsFragment.catalogPage), http or https.
            httpsconnection = url.openConnection();
        } catch (IOException e) {}
        httpsconnection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:63.0) Gecko/20100101 Firefox/63.0");
        InputStream inputstream = null;
        try {
            inputstream = httpsconnection.getInputStream();
        } catch (IOException e) {}
        // If getInputStream failed, inputstream is still null, and the NullPointerException that
        // InputStreamReader then throws ends the fetch quietly, with isFirstLoad left false.
        InputStreamReader inputstreamreader = null;
        try {
            inputstreamreader = new InputStreamReader(inputstream,StandardCharsets.UTF_8);
        } catch (NullPointerException e) {
            return;
        }
        bufferedreader = new BufferedReader(inputstreamreader);
        while (true) {
            try {
                line = bufferedreader.readLine();
            } catch (IOException e) {
                // a failed read closes the reader and ends the fetch
                bufferedreader.close();
                throw e;
            }
            if (line==null) {
                bufferedreader.close();
                SparePartsFragment.isFirstLoad = true;
                break;
            }
            String[] catalogNameArray = null;
            String[] shortNameArray = null;
            String[] filteredArray = null;
            String[] uniqueArray = null;
            if (line.contains("<script>window['__INITIAL_STATE__']")) {
                // The limit caps the split at 10000 pieces, the last of which holds the rest of
                // the line.
                String[] result = line.split(",", 10000);
                catalogNameArray = new String[result.length];
                shortNameArray = new String[result.length];
                filteredArray = new String[result.length];
                java.util.Arrays.fill(catalogNameArray, "");
                java.util.Arrays.fill(shortNameArray, "");
                java.util.Arrays.fill(filteredArray, "");
                SparePartsFragment.partCategories = new String[result.length];
                java.util.Arrays.fill(SparePartsFragment.partCategories, "");
                int freeindex = 0;
                // A piece with a lowercase name closes its group and moves to the next slot, so
                // catalogName and shortName pieces must come before their name. For example,
                // "catalogName":"brakes", "shortName":"BRK", "name":"Brakes" give slot 0 the text
                // "name":"Brakes" n "catalogName":"brakes" and the short name BRK".
                for(String element : result) {
                    if(element.contains("catalogName")){
                        catalogNameArray[freeindex] = element;
                    }
                    if(element.contains("shortName")){
                        shortNameArray[freeindex] = element.replaceAll("\"shortName\":\"", "");
                    }
                    if(element.contains("name")){
                        catalogNameArray[freeindex] = element + " n " + catalogNameArray[freeindex];
                        freeindex++;
                    }
                }
                freeindex = 0;
                // Packs the slots that have both parts to the front and keeps shortNameArray in
                // step, so index j in filteredArray and shortNameArray refers to the same entry.
                for( int j = 0; j < catalogNameArray.length; j++){
                    if((!catalogNameArray[j].equals("")) && (!shortNameArray[j].equals(""))){
                        try {
                            filteredArray[freeindex] = catalogNameArray[j]+" n "+shortNameArray[j];
                            shortNameArray[freeindex] = shortNameArray[j];
                            freeindex++;
                        }catch (OutOfMemoryError e){
                            break;
                        }
                    }
                }
                int filteredCount = freeindex;
                uniqueArray = new String[filteredCount];
                java.util.Arrays.fill(uniqueArray, "");
                freeindex = 0;
                // An entry is skipped when an entry kept earlier already contains its short name
                // minus the last character, the trailing quote, so BRK" is checked as BRK. Every
                // short name here is non-empty, so the substring is always valid.
                for( int j=0; j < filteredCount; j++){
                    boolean notSame = true;
                    for(int i=0; i<freeindex;i++){
                        if(uniqueArray[i].contains(shortNameArray[j].substring(0, shortNameArray[j].length()-1))){
                            notSame = false;
                            break;
                        }
                    }
                    if(notSame){
                        uniqueArray[freeindex] = filteredArray[j];
                        freeindex++;
                    }
                }
                SparePartsFragment.partCategories = new String[freeindex];
                java.util.Arrays.fill(SparePartsFragment.partCategories, "");
                // The earlier example ends up as Brakes n brakes n BRK once the key text and all
                // double quotes are removed.
                for( int j=0; j < SparePartsFragment.partCategories.length; j++){
                    SparePartsFragment.partCategories[j] = uniqueArray[j].replaceAll("\"catalogName\":\"", "");
                    SparePartsFragment.partCategories[j] = SparePartsFragment.partCategories[j].replaceAll("\"shortName\":\"", "");
                    SparePartsFragment.partCategories[j] = SparePartsFragment.partCategories[j].replaceAll("u002F", "");
                    SparePartsFragment.partCategories[j] = SparePartsFragment.partCategories[j].replaceAll("u003E", "");
                    SparePartsFragment.partCategories[j] = SparePartsFragment.partCategories[j].replaceAll("\"name\":\"", "");
                    SparePartsFragment.partCategories[j] = SparePartsFragment.partCategories[j].replaceAll("\"", "");
                }
            }
        }
    }

    /**
     * Reads only the first URL passed in and returns "" on success or the IOException message on
     * failure.
     */
    @Override
    public final Object doInBackground(Object[] arr) {
        String[] urls = (String[]) arr;
        try {
            fetchCatalog(urls[0]);
            return "";
        } catch (IOException e) {
            return e.getMessage();
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // The result is cast but never used.
        String result = (String) obj;
    }
}
