/*
 * Writes a string to a cache file on its own thread. The manager obtained for the given cache
 * supplies the File. The text goes through a 1024-character buffered writer, and afterwards the
 * file is handed back to the manager with put.
 */
package app.filecache;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileWriterThread extends Thread {

    public final FileCache cache;
    public final String fileName;
    public final String content;

    public FileWriterThread(FileCache cache, String n, String c){
        this.cache = cache;
        this.fileName = n;
        this.content = c;
    }

    @Override
    public void run(){
        File f = FileCache.getManager(cache).newFile(this.fileName);

        // Declared outside the try so the finally block can flush and close it; it stays null if
        // opening the FileWriter failed.
        BufferedWriter bw = null;
        try {
            FileWriter fw = new FileWriter(f);
            bw = new BufferedWriter(fw,1024);
            bw.write(this.content);
        }
        catch (IOException e){
            e.printStackTrace();
        }
        finally {
            try {
                if(bw != null) {
                    bw.flush();
                    bw.close();
                }
            }
            catch (IOException e){
                e.printStackTrace();
            }
            // Runs in finally, so the file is registered with the manager even when opening or
            // writing failed.
            FileCache.getManager(cache).put(f);
        }
    }
}
