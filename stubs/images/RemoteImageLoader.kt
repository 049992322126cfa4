// Stand-in for DivKit's SVG image loader (Yandex, served by no registry here): its decoder and
// cache; nothing is downloaded by it.
package images

import cache.DrawableCache
import svg.PictureDecoder

class RemoteImageLoader(val decoder: PictureDecoder, val cache: DrawableCache)
