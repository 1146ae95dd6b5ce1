/*
 * Asks a list of ImageHeaderParser objects, in list order, for either an int or an image type, and
 * returns the first real answer. A result of -1 or UNKNOWN means that parser could not tell. Each
 * public method wraps its input in a small per-parser callback, f_2 for ints and g_2 for types,
 * and hands it to c or g, which own the loop. Every parser reads the same input, so each callback
 * restores it before the next parser runs. A stream is marked once and reset after each call, a
 * ByteBuffer is rewound, and a descriptor source gets a new FileInputStream per parser.
 */
package com.bumptech.glide.load;

import c2.m_2;

import f2.b_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import l2.d0_2;

public abstract class a_2 {
   /**
    * Every parser gets its own stream, opened from the file descriptor of descriptorSource.a(), so
    * no mark or reset is needed. The stream is closed in finally even when the parser throws, and
    * a failed close does not hide the result.
    */
   public static int a(List parsers, m_2 descriptorSource, b_2 bufferPool) throws IOException {
      return c(parsers, new f_2() {
         public int a(ImageHeaderParser parser) throws IOException {
            InputStream stream = null;

            int result;
            try {
               stream = new d0_2(new FileInputStream(descriptorSource.a().getFileDescriptor()), bufferPool);
               result = parser.c(stream, bufferPool);
            } finally {
               if(stream != null) {
                  try {
                     stream.close();
                  } catch (IOException e) {
                     // a failed close is ignored
                  }
               }

               descriptorSource.a();
            }

            return result;
         }
      });
   }

   /**
    * A null stream returns -1 without calling any parser.
    */
   public static int b(List parsers, InputStream stream, b_2 bufferPool) throws IOException {
      if(stream == null) {
         return -1;
      } else {
         InputStream markedStream = stream;
         if(!stream.markSupported()) {
            markedStream = new d0_2(stream, bufferPool);
         }

         // The mark limit is 5242880 bytes (5 × 1024 × 1024). By the InputStream contract, a
         // parser that reads further than this before reset may make reset fail.
         markedStream.mark(5242880);
         InputStream source = markedStream;
         return c(parsers, new f_2() {
            public int a(ImageHeaderParser parser) throws IOException {
               try {
                  return parser.c(source, bufferPool);
               } finally {
                  // Reset runs in finally so the next parser starts from the marked position, not
                  // from where this one stopped.
                  source.reset();
               }
            }
         });
      }
   }

   /**
    * Returns the first result other than -1, and later parsers are never called. For results -1,
    * 6, 3 the answer is 6; an empty list gives -1.
    */
   private static int c(List parsers, f_2 reader) throws IOException {
      int size = parsers.size();

      for(int i = 0; i < size; ++i) {
         int result = reader.a((ImageHeaderParser)parsers.get(i));
         if(result != -1) {
            return result;
         }
      }

      return -1;
   }

   /**
    * Uses the same per-parser stream handling as the int lookup, but asks each parser for a type.
    */
   public static ImageHeaderParser.ImageType d(List parsers, m_2 descriptorSource, b_2 bufferPool) throws IOException {
      return g(parsers, new g_2() {
         public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            InputStream stream = null;

            ImageHeaderParser.ImageType type;
            try {
               stream = new d0_2(new FileInputStream(descriptorSource.a().getFileDescriptor()), bufferPool);
               type = parser.b(stream);
            } finally {
               if(stream != null) {
                  try {
                     stream.close();
                  } catch (IOException e) {
                     // a failed close is ignored
                  }
               }

               descriptorSource.a();
            }

            return type;
         }
      });
   }

   public static ImageHeaderParser.ImageType e(List parsers, InputStream stream, b_2 bufferPool) throws IOException {
      if(stream == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      } else {
         InputStream markedStream = stream;
         if(!stream.markSupported()) {
            markedStream = new d0_2(stream, bufferPool);
         }

         markedStream.mark(5242880);
         InputStream source = markedStream;
         return g(parsers, new g_2() {
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
               try {
                  return parser.b(source);
               } finally {
                  source.reset();
               }
            }
         });
      }
   }

   public static ImageHeaderParser.ImageType f(List parsers, ByteBuffer buffer) throws IOException {
      // Each parser gets the buffer rewound to its start; a null buffer gives UNKNOWN.
      return buffer == null?ImageHeaderParser.ImageType.UNKNOWN:g(parsers, new g_2() {
         public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            try {
               return parser.a(buffer);
            } finally {
               buffer.rewind();
            }
         }
      });
   }

   /**
    * Returns the first type other than UNKNOWN and skips the rest of the list. An empty list, or
    * answers that are all UNKNOWN, give UNKNOWN.
    */
   private static ImageHeaderParser.ImageType g(List parsers, g_2 reader) throws IOException {
      int size = parsers.size();

      for(int i = 0; i < size; ++i) {
         ImageHeaderParser.ImageType type = reader.a((ImageHeaderParser)parsers.get(i));
         if(type != ImageHeaderParser.ImageType.UNKNOWN) {
            return type;
         }
      }

      return ImageHeaderParser.ImageType.UNKNOWN;
   }

   private interface f_2 {
      int a(ImageHeaderParser parser) throws IOException;
   }

   private interface g_2 {
      ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
   }
}
