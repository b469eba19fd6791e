<html><body><h1>sports.php</h1><p>Sample page.</p></body></html>
