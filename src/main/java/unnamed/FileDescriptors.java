/*
 * Static wrappers that close, duplicate and seek raw file descriptors through android.system.Os,
 * passing any ErrnoException on unchanged.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptors {
    

    
  public static void close(FileDescriptor fd) throws ErrnoException {
    
    Os.close(fd);
  }

  public static FileDescriptor duplicate(FileDescriptor oldFd) throws ErrnoException {
    
    return Os.dup(oldFd);
  }

  /**
   * attrs is passed to lseek as its whence value, and the new offset is returned.
   */
  public static long seek(FileDescriptor fd,long offset,int attrs ) throws ErrnoException {
    return Os.lseek(fd,offset,attrs);
  }

}
